package com.emergentideas.webhandle.exceptions;

/** Stand-in for the webhandle framework's CouldNotHandle: what a handler returns to decline a request. */
public interface CouldNotHandle {
}
