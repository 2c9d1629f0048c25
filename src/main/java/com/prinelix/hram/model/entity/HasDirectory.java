/*
 * Contract for types that expose a directory name as a string.
 */
package com.prinelix.hram.model.entity;

public interface HasDirectory {

    String getDirectory();
}
