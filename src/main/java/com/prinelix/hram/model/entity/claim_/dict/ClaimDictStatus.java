/*
 * Dictionary entity for claim_dict_status whose rows are paired with DictClaimStatus constants.
 */
package com.prinelix.hram.model.entity.claim_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictClaimStatus;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "claim_dict_status")
public class ClaimDictStatus extends EnumeratedDictionaryEntity<DictClaimStatus> {

    /**
     * The protected no-argument constructor lets JPA instantiate the entity and hands the enum
     * class to the base.
     */
    protected ClaimDictStatus() {
        super(DictClaimStatus.class);
    }

    @Override
    protected Map<Object, DictClaimStatus> getEnumMap() {
        // Passes every DictClaimStatus constant to the inherited mapByCode.
        return mapByCode(DictClaimStatus.values());
    }
}
