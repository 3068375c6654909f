package com.emergentideas.page.editor.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the page editor's MenuItem: one item of a menu and its children. */
public class MenuItem {

	protected Integer id;
	protected String label;
	protected String itemUrl;
	protected String image;
	protected String customClasses;
	protected List<MenuItem> children = new ArrayList<>();

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setItemUrl(String itemUrl) {
		this.itemUrl = itemUrl;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setCustomClasses(String customClasses) {
		this.customClasses = customClasses;
	}

	public List<MenuItem> getChildren() {
		return children;
	}

	@Override
	public String toString() {
		return label + " " + itemUrl + " " + children;
	}
}
