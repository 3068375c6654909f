package com.emergentideas.page.editor.service;

/** Stand-in for the page editor's PageEditorService: MenuLoader only holds one. */
public class PageEditorService {
}
