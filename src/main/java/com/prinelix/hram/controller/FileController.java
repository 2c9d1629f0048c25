/*
 * Handles file traffic under /api/file: it stores uploaded bytes as a CommonFiles record, attaches
 * a file to a library object or a user's photo, and reads such attachments back. saveCommonFile
 * builds the record through CommonFilesService and saves it, then writes a history entry keyed by
 * the saved record's UUID. upload and download pick a target by the type parameter, look up a live
 * record (not deleted, relevant) by UUID, and go through AttachmentService using base directories
 * from configuration. The path an upload returns is written onto the record, and download later
 * passes that stored value back to AttachmentService.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.common_.CommonFiles;
import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.common_.CommonFilesRepository;
import com.prinelix.hram.repository.library_.LibraryObjectRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.service.AttachmentService;
import com.prinelix.hram.service.CommonHistoriesService;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.base.common_.CommonFilesService;

import java.io.IOException;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequiredArgsConstructor
@RequestMapping("/api/file")
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);
    
    private final CommonFilesRepository commonFilesRepository;
    private final CommonHistoriesService commonHistoriesService;
    private final CommonFilesService commonFilesService;
    private final UserService userService;
    private final AttachmentService attachmentService;
    private final LibraryObjectRepository libraryObjectRepository;
    private final SysUsersRepository sysUsersRepository;

    /**
     * Base directories for attachments; each upload hands AttachmentService the base plus "/" plus
     * the target's UUID as its directory.
     */
    @Value("${attachments.dir.path.library}")
    private String libPath;

    @Value("${attachments.dir.path.user}")
    private String userPath;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public ResponseEntity<Long> saveCommonFile(@RequestParam("file") MultipartFile file) {

        try {
            byte[] bytes = file.getBytes();
            String name = file.getOriginalFilename();
            // An anonymous upload is not rejected here: the user becomes null and is stored as
            // both author and modifier.
            SysUsers sysUsers = userService.getCurrentUser().orElse(null);

            CommonFiles commonFiles = commonFilesService.createCommonFiles(bytes, name);
            commonFiles.setAuthor(sysUsers);
            commonFiles.setModifier(sysUsers);
            // Reassigned so that the UUID and unique id read below come from the instance the
            // repository returned.
            commonFiles = commonFilesRepository.save(commonFiles);

            commonHistoriesService.createCommonFilesHistory(commonFiles.getUuid(), sysUsers);

            return new ResponseEntity<>(commonFiles.getUniqueId(), HttpStatus.CREATED);
        } catch (IOException e) {
            log.error("Couldn't create CommonFiles");
            log.error(e.getMessage(), e);
            // A failure reading the uploaded bytes answers 204 No Content rather than an error
            // status.
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
    }

    @RequestMapping(value = "/upload", method = RequestMethod.POST)
    public ResponseEntity<String> upload(@RequestParam(value = "type") String type,
                                    @RequestParam(value = "uuid") UUID uuid,
                                    @RequestParam(value = "file") MultipartFile file) {

        try {

            byte[] bytes = file.getBytes();
            String name = file.getOriginalFilename();

            // Stays empty for an unrecognised type, a missing or inactive record, or an upload
            // that returns nothing; each of those ends as 400 Bad Request.
            Optional<String> res = Optional.empty();

            switch (type) {
                case "library":
                    LibraryObject lib = libraryObjectRepository.findByUuidAndIsDeletedFalseAndIsRelevantTrue(uuid);
                    if (lib == null) break;

                    res = attachmentService.upload(libPath + "/" + uuid.toString(), bytes, name);
                    // The record is changed only when the attachment service returns a path; that
                    // returned path, not the original file name, is what gets saved on it.
                    res.ifPresent(s -> {
                        lib.setFile(s);
                        libraryObjectRepository.save(lib);
                    });
                    break;
                case "user":
                    SysUsers user = sysUsersRepository.findByUuidAndIsDeletedFalseAndIsRelevantTrue(uuid);
                    if (user == null) break;

                    res = attachmentService.upload(userPath + "/" + uuid.toString(), bytes, name);
                    res.ifPresent(s -> {
                        user.setPhoto(s);
                        sysUsersRepository.save(user);
                    });
                    break;
            }

            return res.isPresent() ? ResponseEntity.ok(res.get()) :
                    ResponseEntity.badRequest().build();
        } catch (IOException e) {
            log.error("Couldn't create a file");
            log.error(e.getMessage(), e);
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
    }

    @RequestMapping(value = "/download", method = RequestMethod.GET)
    public ResponseEntity<byte[]> download(@RequestParam(value = "uuid") UUID uuid,
                                     @RequestParam(value = "type") String type) {

        String path = "";
        switch (type) {
            case "library":
                LibraryObject lib = libraryObjectRepository.findByUuidAndIsDeletedFalseAndIsRelevantTrue(uuid);
                if (lib != null) path = lib.getFile();
                break;
            case "user":
                SysUsers user = sysUsersRepository.findByUuidAndIsDeletedFalseAndIsRelevantTrue(uuid);
                if (user != null) path = user.getPhoto();
                break;
        }

        Map<String, byte[]> map = attachmentService.download(path);

        // The service answers with a map keyed by path; content is sent only when an entry for
        // exactly this path is present, otherwise the answer is 204.
        if (!map.isEmpty() && map.containsKey(path)) {
            return new ResponseEntity<>(map.get(path), HttpStatus.OK);
        } else {
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
    }
}
