/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.quarobex.video.downloader;

public final class App_ComponentTreeDeps {
}
