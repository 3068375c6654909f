/*
 * For page-like request paths, reads each JSON menu file listed in menuPaths from the static file
 * sink and builds a MenuItem tree linked by id and parentId. It stores each tree's root, id 0, in
 * the Location under a name derived from the file path. Any exception is printed and swallowed,
 * and the handler always returns CouldNotHandle so other handlers still serve the request.
 */
package com.braleto.sitemenu.handles;

import com.emergentideas.page.editor.data.MenuItem;
import com.emergentideas.page.editor.handles.FilesHandle;
import com.emergentideas.page.editor.service.PageEditorService;
import com.emergentideas.webhandle.Location;
import com.emergentideas.webhandle.exceptions.CouldNotHandle;
import com.emergentideas.webhandle.files.FileStreamableResource;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.ws.rs.Path;

@Resource
public class MenuLoader {

	/**
	 * Entries need a leading slash, because it is stripped before the file lookup and the
	 * menu-name mapping.
	 */
	protected List<String> menuPaths = new ArrayList<>();

	public MenuLoader() {
		menuPaths.add("/mainmenu.json");
	}

	@Resource
	protected PageEditorService pageEditorService;

	@Resource
	protected FilesHandle filesHandle;

	/**
	 * Loads each configured menu file into the location for page requests, then
	 * declines the request so later handlers can render the page.
	 */
	@Path("{wholePath:.*}")
	public Object prepPageClass(Location location, String wholePath) {
		try {
			// For example, "about.html" and "docs/" match, while "style.css" is skipped.
			if ("".equals(wholePath) || "/".equals(wholePath) || wholePath.endsWith(".html") || wholePath.endsWith("/")) {
				for(String path : menuPaths) {
					
					Map<Integer, MenuItem> allItems = new HashMap<>();
					
					FileStreamableResource menuFile 
						= (FileStreamableResource)filesHandle.findStaticSink(location).get(path.substring(1));
					JsonArray menuArray;
					try (InputStream input = menuFile.getContent(); JsonReader reader = Json.createReader(input)) {
						menuArray = reader.readArray();
					}
					
					// A parent must come before its children in the array, or
					// allItems.get(parentId) returns null and the exception stops all remaining
					// menus.
					for(JsonObject itemJson : menuArray.getValuesAs(JsonObject.class)) {
						MenuItem menuItem = new MenuItem();
						menuItem.setCustomClasses(itemJson.getString("customClasses", null));
						menuItem.setImage(itemJson.getString("image", null));
						menuItem.setLabel(itemJson.getString("label", null));
						menuItem.setItemUrl(itemJson.getString("url", null));
						menuItem.setId(itemJson.getInt("id"));
						allItems.put(menuItem.getId(), menuItem);
						// item 0 is the root; every other item hangs under its parent
						if(menuItem.getId() != 0) {
							Integer parentId = itemJson.getInt("parentId");
							allItems.get(parentId).getChildren().add(menuItem);
						}
					}
						
					// If no item has id 0, null is stored.
					location.put(getMenuName(path), allItems.get(0));
				}
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		return new CouldNotHandle() {};
	}
	
	protected String getMenuName(String name) {
		if(name.endsWith(".json")) {
			name = name.substring(0, name.length() - ".json".length());
		}
		if(name.startsWith("/")) {
			name = name.substring(1);
		}
		// For example, "/main-menu.json" becomes "main_menu".
		return name.replace('/', '_').replace('-', '_');
	}
}
