/*
 * Runtime-retained annotation whose single element selects a NextDispatchers value, readable by
 * reflection.
 */
package com.quarobex.video.downloader.vidhirplayer.core.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation selecting a dispatcher
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Dispatcher {
    NextDispatchers niaDispatcher();
}
