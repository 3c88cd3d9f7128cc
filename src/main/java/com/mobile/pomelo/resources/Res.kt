/*
 * Exposes the generated R resource IDs for drawables, fonts and mipmaps as integer properties,
 * grouped in nested objects so callers write Res.font.pp_mori_bold rather than
 * R.font.pp_mori_bold.
 */
package com.mobile.pomelo.resources

public object Res {
  public object drawable {
    public val ic_circle_arrow_down: Int = R.drawable.ic_circle_arrow_down

    public val ic_circle_arrow_down_white: Int = R.drawable.ic_circle_arrow_down_white

    public val launch_screen: Int = R.drawable.launch_screen
  }

  public object font {
    public val pp_mori_bold: Int = R.font.pp_mori_bold

    public val pp_mori_regular: Int = R.font.pp_mori_regular
  }

  public object mipmap {
    public val launcher_icon: Int = R.mipmap.launcher_icon

    public val launcher_icon_round: Int = R.mipmap.launcher_icon_round
  }
}
