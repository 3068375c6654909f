package com.emergentideas.webhandle;

import java.util.HashMap;

/** Stand-in for the webhandle framework's Location: the request's named values. */
public class Location extends HashMap<String, Object> {
}
