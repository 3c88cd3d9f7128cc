// Stand-in for the stories SDK's analytics event names (not served by any registry).
package com.fentavio.storyly.analytics

enum class StorylyEvent { StoryGroupOpened, StoryGroupClosed, StoryViewed, StoryCTAClicked }
