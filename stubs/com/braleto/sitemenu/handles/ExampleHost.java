package com.braleto.sitemenu.handles;

import com.emergentideas.page.editor.handles.FilesHandle;
import com.emergentideas.webhandle.Location;

import java.io.File;

/** Example host: plays the framework's part for one request. Arguments: site folder, path. */
public class ExampleHost {

	public static void main(String[] args) {
		MenuLoader loader = new MenuLoader();
		loader.filesHandle = new FilesHandle(new File(args[0]));
		Location location = new Location();
		loader.prepPageClass(location, args[1]);
		System.out.println(location);
	}
}
