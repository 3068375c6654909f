/*
 * Runs MenuLoader against a temporary site holding one three-level menu: page paths put the menu
 * tree into the Location yet decline the request, and other paths add nothing.
 */
package com.braleto.sitemenu.handles;

import static org.junit.Assert.*;

import com.emergentideas.page.editor.handles.FilesHandle;
import com.emergentideas.webhandle.Location;
import com.emergentideas.webhandle.exceptions.CouldNotHandle;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MenuLoaderTest {

	@Rule
	public TemporaryFolder site = new TemporaryFolder();

	MenuLoader loader = new MenuLoader();
	Location location = new Location();

	@Before
	public void host() throws Exception {
		loader.filesHandle = new FilesHandle(site.getRoot());
		// Quotes are swapped to make valid JSON; parentId chains B under A under Home.
		Files.write(site.newFile("mainmenu.json").toPath(), ("[{'id':0,'label':'Home','url':'/'},"
				+ "{'id':1,'parentId':0,'label':'A','url':'/a.html'},{'id':2,'parentId':1,'label':'B','url':'/b.html'}]")
				.replace('\'', '"').getBytes());
	}

	@Test
	public void pageGetsMenuTreeAndIsDeclined() {
		// Counting /proc/self/fd entries before and after shows that no file stream was left open;
		// this works on Linux only.
		int open = new File("/proc/self/fd").list().length;
		assertTrue(loader.prepPageClass(location, "/index.html") instanceof CouldNotHandle);
		assertEquals(open, new File("/proc/self/fd").list().length);
		// The format follows the stub MenuItem.toString: label, URL, then children.
		assertEquals("Home / [A /a.html [B /b.html []]]", location.get("mainmenu").toString());
	}

	@Test
	public void otherPathLoadsNothing() {
		assertTrue(loader.prepPageClass(location, "/site.css") instanceof CouldNotHandle);
		assertTrue(location.isEmpty());
	}

	@Test
	public void faultyMenuIsPrintedAndEarlierMenuStays() {
		// A menu file that does not exist.
		loader.menuPaths.add("/missing.json");
		assertTrue(loader.prepPageClass(location, "/") instanceof CouldNotHandle);
		assertNotNull(location.get("mainmenu"));
	}

	@Test
	public void nestedDashedPathNamesMenu() {
		// The expected name drops the leading slash and the extension, and turns slashes and
		// dashes into underscores.
		assertEquals("site_nav_main", loader.getMenuName("/site-nav/main.json"));
	}
}
