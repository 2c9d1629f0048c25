/*
 * Assembles a MinistrationObject through chained setter calls that each write straight into one
 * held entity and return the builder. The no-argument path creates a fresh entity and passes it to
 * the inherited init step. The path that takes an existing entity passes it to the inherited
 * update step instead, so the choice of constructor or static builder overload decides which base
 * step runs. The setters can then be called in any order, and build hands back that same entity.
 */
package com.prinelix.hram.service.base.ministration_;

import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.service.base.BaseModelBuilder;

import java.time.LocalDateTime;

public class MinistrationObjectBuilder extends BaseModelBuilder<MinistrationObject> {
    /**
     * The one entity every setter mutates; no method here reassigns it after construction.
     */
    private MinistrationObject ministrationObject;

    public MinistrationObjectBuilder() {
        this.ministrationObject = new MinistrationObject();
        init(ministrationObject);
    }

    /**
     * The caller's entity is wrapped as is, and the setters change that same object rather than a
     * copy.
     */
    public MinistrationObjectBuilder(MinistrationObject ministrationObject) {
        this.ministrationObject = ministrationObject;
        update(this.ministrationObject);
    }

    public static MinistrationObjectBuilder builder() {
        return new MinistrationObjectBuilder();
    }

    public static MinistrationObjectBuilder builder(MinistrationObject ministrationObject) {
        return new MinistrationObjectBuilder(ministrationObject);
    }

    public MinistrationObjectBuilder hram(StructureMember hram) {
        ministrationObject.setHram(hram);
        return this;
    }

    public MinistrationObjectBuilder type(CommonAction objectType) {
        ministrationObject.setObjectType(objectType);
        return this;
    }

    public MinistrationObjectBuilder dateTimestamp(LocalDateTime dateTimestamp) {
        ministrationObject.setDateTimestamp(dateTimestamp);
        return this;
    }

    public MinistrationObjectBuilder dateEndTimestamp(LocalDateTime dateEndTimestamp) {
        ministrationObject.setDateEndTimestamp(dateEndTimestamp);
        return this;
    }

    public MinistrationObjectBuilder description(String description) {
        ministrationObject.setDescription(description);
        return this;
    }

    public MinistrationObjectBuilder report(Boolean report) {
        ministrationObject.setIsReport(report);
        return this;
    }

    /**
     * Returns the held instance itself rather than a copy, so setters called after build still
     * change the returned object.
     */
    public MinistrationObject build() {
        return ministrationObject;
    }
}
