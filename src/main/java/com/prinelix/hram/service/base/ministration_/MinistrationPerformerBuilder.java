/*
 * Assembles a MinistrationPerformer, which links a ministration to whoever performs it, either as
 * a system user or by name, with a main-performer flag and author and modifier users. Both
 * constructors pass the held entity to the inherited init step, whether it was just created or
 * supplied by the caller. Each setter writes into that one entity and returns the builder for
 * chaining, and build returns the same instance.
 */
package com.prinelix.hram.service.base.ministration_;

import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.ministration_.MinistrationPerformer;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelBuilder;

public class MinistrationPerformerBuilder extends BaseModelBuilder<MinistrationPerformer> {
    private MinistrationPerformer performer;

    public MinistrationPerformerBuilder setAuthor(SysUsers author) {
        performer.setAuthor(author);
        return this;
    }

    public MinistrationPerformerBuilder setModifier(SysUsers modifier) {
        performer.setModifier(modifier);
        return this;
    }

    public MinistrationPerformerBuilder() {
        this.performer = new MinistrationPerformer();
        init(performer);
    }

    /**
     * Runs the inherited init step on the caller's entity, the same step the no-argument
     * constructor uses on a new one.
     */
    public MinistrationPerformerBuilder(MinistrationPerformer ministrationPerformer) {
        this.performer = ministrationPerformer;
        init(performer);
    }

    public static MinistrationPerformerBuilder builder() {
        return new MinistrationPerformerBuilder();
    }

    public static MinistrationPerformerBuilder builder(MinistrationPerformer ministrationPerformer) {
        return new MinistrationPerformerBuilder(ministrationPerformer);
    }

    public MinistrationPerformerBuilder setMinistration(MinistrationObject ministration) {
        performer.setMinistration(ministration);
        return this;
    }

    public MinistrationPerformerBuilder setPerformerName(String performerName) {
        performer.setPerformerName(performerName);
        return this;
    }

    /**
     * The parameter shadows the field of the same name, so this.performer is needed to reach the
     * entity; without it the call would be made on the SysUsers argument.
     */
    public MinistrationPerformerBuilder setPerformer(SysUsers performer) {
        this.performer.setPerformer(performer);
        return this;
    }

    public MinistrationPerformerBuilder setMainPerformer(Boolean mainPerformer) {
        performer.setIsMainPerformer(mainPerformer);
        return this;
    }

    /**
     * Returns the held entity itself, not a copy.
     */
    public MinistrationPerformer build() {
        return performer;
    }
}
