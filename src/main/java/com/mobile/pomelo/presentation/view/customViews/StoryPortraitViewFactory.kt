package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.fentavio.storyly.StoryGroupViewFactory
import com.mobile.pomelo.v1.presentation.databinding.StylingPortraitBinding

/** Story group bar items in portrait form (styling_portrait: cover, round icon and title). */
class StoryPortraitViewFactory(private val context: Context) : StoryGroupViewFactory() {
    override fun createView(): View = StylingPortraitBinding.inflate(LayoutInflater.from(context)).root
}
