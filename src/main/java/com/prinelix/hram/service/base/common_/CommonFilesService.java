/*
 * Creates unsaved CommonFiles records holding file bytes, an optional link byte array and a name.
 * Overloads that take a UUID keep it, and the others get a random one. Shorter overloads pass null
 * for the link and the name.
 */
package com.prinelix.hram.service.base.common_;

import com.prinelix.hram.model.entity.common_.CommonFiles;
import com.prinelix.hram.service.base.BaseModelEntityService;

import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public class CommonFilesService extends BaseModelEntityService<CommonFiles> {

    public CommonFiles createCommonFiles(UUID uuid, byte[] fileData, byte[] fileLink, String name) {
        CommonFiles commonFiles = new CommonFiles();
        fillNewBaseModelEntity(commonFiles, uuid, name);

        commonFiles.setFileData(fileData);
        commonFiles.setFileLink(fileLink);

        return commonFiles;
    }

    public CommonFiles createCommonFiles(byte[] fileData, byte[] fileLink, String name) {
        CommonFiles commonFiles = new CommonFiles();
        fillNewBaseModelEntity(commonFiles, name);

        commonFiles.setFileData(fileData);
        commonFiles.setFileLink(fileLink);

        return commonFiles;
    }

    public CommonFiles createCommonFiles(UUID uuid, byte[] fileData, String name) {
        return createCommonFiles(uuid, fileData, null, name);
    }

    public CommonFiles createCommonFiles(byte[] fileData, String name) {
        return createCommonFiles(fileData, null, name);
    }

    /**
     * Example: createCommonFiles(data) gives a random uuid, a null link and a null name.
     */
    public CommonFiles createCommonFiles(byte[] fileData) {
        return createCommonFiles(fileData, null, null);
    }

    public CommonFiles createCommonFiles(UUID uuid, byte[] fileData) {
        return createCommonFiles(uuid, fileData, null, null);
    }

    /**
     * getBytes() uses the platform default charset, so the bytes stored for non-ASCII XML depend
     * on the JVM. Only the file data changes; no modified timestamp or modifier is set, and a null
     * xml throws.
     */
    public CommonFiles updateCommonFiles(CommonFiles commonFiles, String xml) {
        commonFiles.setFileData(xml.getBytes());
        return commonFiles;
    }

}
