package com.emergentideas.page.editor.handles;

import com.emergentideas.webhandle.Location;
import com.emergentideas.webhandle.files.FileStreamableResource;

import java.io.File;

/** Stand-in for the page editor's FilesHandle: serves static files from a folder, as its own sink. */
public class FilesHandle {

	protected File root;

	public FilesHandle(File root) {
		this.root = root;
	}

	public FilesHandle findStaticSink(Location location) {
		return this;
	}

	public FileStreamableResource get(String relativePath) {
		return new FileStreamableResource(new File(root, relativePath));
	}
}
