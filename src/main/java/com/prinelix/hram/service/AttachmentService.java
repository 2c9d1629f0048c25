/*
 * Stores attachment bytes as files on local disk and reads them back by path. At startup, init
 * creates the base directory named by the attachments.dir.path.default property. upload creates a
 * subdirectory under that base, writes the bytes and returns the file's absolute path. download
 * takes such a path and returns a single-entry map from the absolute path to the file content.
 * Failures in every method are logged and turned into an empty result instead of being thrown.
 */
package com.prinelix.hram.service;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.Data;
import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@Data
public class AttachmentService {

    private static final Logger log = LoggerFactory.getLogger(AttachmentService.class);

    @Value("${attachments.dir.path.default}")
    private String dirPath;

    private File dirParent;

    /**
     Инициализация базовой директории хранения файлов
      */
    @PostConstruct
    public void init() {
        // A missing or empty property leaves dirParent null; java.io.File then treats upload's
        // directory as relative to the working directory.
        if (dirPath != null && !dirPath.isEmpty()) {
            try {
                dirParent = createDir(dirPath);
            } catch (IOException e) {
                // The failure is only logged, so the bean still starts with dirParent null.
                log.error("Can't create attachment directory: " + dirPath, e);
            }
        }
    }


    /**
     Загрузка файла на сервер, возвращает локальный путь к файлу
      */
    public Optional<String> upload(String directory, byte[] fileData, String fileName) {

        try {
            File fileDir = createDir(directory, dirParent);
            // touch creates the file if absent; FileOutputStream then truncates it, so uploading
            // the same directory and name replaces the earlier content.
            File file = createFile(fileName, fileDir);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(fileData);
                fileOutputStream.flush();
                return Optional.of(file.getAbsolutePath());
            } catch (FileNotFoundException | SecurityException e) {
                log.error("Error write to file: " + e.getMessage(), e);
            }
        } catch (IOException e) {
            log.error("Can't create attachment object file or directory: " + e.getMessage(), e);
        }

        return Optional.empty();
    }

    /**
     Получение содержимого файла по локальному пути к файлу
      */
    public Map<String, byte[]> download(String path) {
        if (path == null) {
            return Collections.emptyMap();
        }

        File file = new File(path);
        try {

            if (!file.exists()) {
                return Collections.emptyMap();
            }

            byte[] array = FileUtils.readFileToByteArray(file);
            String name = file.getAbsolutePath();
            return Collections.singletonMap(name, array);

        } catch (SecurityException e) {
            log.error("Couldn't read file: System doesn't have rights to read");
            log.error("File path: " + path);
            return Collections.emptyMap();
        } catch (IOException e) {
            log.error("Couldn't read file!");
            log.error("File path: " + path);
            return Collections.emptyMap();
        }
    }


    /**
     * forceMkdir creates any missing parent directories and succeeds if the directory already
     * exists; it throws IOException when a plain file already has that name.
     */
    protected File createDir(String dirName) throws IOException {
        File file = new File(dirName);
        FileUtils.forceMkdir(file);
        return file;
    }


    protected File createDir(String dirName, File parentDir) throws IOException {
        File file = new File(parentDir, dirName);
        FileUtils.forceMkdir(file);
        return file;
    }


    protected File createFile(String fileName) throws IOException {
        File file = new File(fileName);
        FileUtils.touch(file);
        return file;
    }


    /**
     * The child name is resolved against parent; a null parent resolves it against the working
     * directory.
     */
    protected File createFile(String fileName, File parent) throws IOException {
        File file = new File(parent, fileName);
        FileUtils.touch(file);
        return file;
    }
}
