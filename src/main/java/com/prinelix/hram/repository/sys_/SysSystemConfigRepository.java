/*
 * Reads system settings stored as SysSystemConfig dictionary rows keyed by a SystemConfig
 * constant's text; exported over REST at sysSystemConfig.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysSystemConfig;
import com.prinelix.hram.model.enums.SystemConfig;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysSystemConfig", collectionResourceRel = "sysSystemConfig")
public interface SysSystemConfigRepository extends BaseModelDictionaryEntityRepository<SysSystemConfig, Long> {
    /**
     * Finds the active row whose name equals systemConfig.getText() and returns its attribute
     * value, or null when no such row exists.
     */
    default String getStringValue(SystemConfig systemConfig) {
        Optional<SysSystemConfig> byName = findByNameAndIsDeletedFalseAndIsRelevantTrue(systemConfig.getText());
        return byName.map(SysSystemConfig::getValueOfAttribute).orElse(null);
    }
}
