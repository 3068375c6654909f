package com.emergentideas.webhandle.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the webhandle framework's FileStreamableResource: one static file of the site. */
public class FileStreamableResource {

	protected File file;

	public FileStreamableResource(File file) {
		this.file = file;
	}

	public InputStream getContent() throws IOException {
		return new FileInputStream(file);
	}
}
