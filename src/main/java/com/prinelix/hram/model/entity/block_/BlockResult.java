/*
 * Entity for block_result rows, which add only a user link to the BaseModelObject fields.
 */
package com.prinelix.hram.model.entity.block_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Data
@Entity
@Table(name = "block_result")
@EqualsAndHashCode(callSuper = true)
public class BlockResult extends BaseModelObject {

    /**
     * Many rows may share one user; FetchMode.JOIN loads the user with the row on direct loads
     * despite the lazy setting.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;
}
