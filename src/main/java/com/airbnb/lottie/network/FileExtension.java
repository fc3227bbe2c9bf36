/*
 * Matches a file name against the two suffixes in declaration order. It also builds each kind's
 * temporary suffix, such as .temp.zip for Zip.
 */
package com.airbnb.lottie.network;

/** Distinguishes between json and zip files. */
public enum FileExtension {
	Json(".json"),
	Zip(".zip");

	public final String extension;

	FileExtension(String extension) {
		this.extension = extension;
	}

	public static FileExtension forFile(String name) {
		for (FileExtension fileExtension : values()) {
			if (name.endsWith(fileExtension.extension)) {
				return fileExtension;
			}
		}
		com.airbnb.lottie.L.warn("Unable to find correct extension for " + name);
		// Any unmatched name, including one with no suffix, is treated as json.
		return Json;
	}

	public String tempExtension() {
		return ".temp" + extension;
	}

	@Override public String toString() {
		return extension;
	}
}
