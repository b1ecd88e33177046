package com.store.android.biz.widget

import android.content.Context

/**
 * The app's name for the core player's controller (cover image `thumb`, play/pause, loading and
 * error states); all behaviour is in the core class.
 */
class StandardVideoController(context: Context) :
    core.library.com.widget.player.ui.StandardVideoController(context)
