/*
 * Builds a new BlockResult. The constructor fills the base fields with the author as both author
 * and modifier, user() sets the block's user, and build() returns the held instance.
 */
package com.prinelix.hram.service.base.block_;

import com.prinelix.hram.model.entity.block_.BlockResult;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelObjectBuilder;

public class BlockResultBuilder extends BaseModelObjectBuilder<BlockResult> {

    /**
     * Each builder holds one instance, so repeated build() calls return the same object, and a
     * later user() call changes it.
     */
    private BlockResult block = new BlockResult();

    public static BlockResultBuilder builder(SysUsers author) {
        return new BlockResultBuilder(author);
    }

    public BlockResultBuilder(SysUsers author){
        super();
        init(block, author);
    }

    public BlockResultBuilder user(SysUsers user){
        block.setUser(user);
        return this;
    }

    public BlockResult build(){
        return block;
    }
}
