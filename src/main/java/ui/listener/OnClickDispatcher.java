/*
 * Forwards view clicks to a ClickHandler: type 0 calls ClickHandler.onPrimaryClick and any other
 * type calls onSecondaryClick, each with the target and the clicked view.
 */
package ui.listener;

import android.view.View;

import click.ClickHandler;

public final class OnClickDispatcher implements View.OnClickListener {
  public final int type;
  public final ClickHandler target;

  public OnClickDispatcher(ClickHandler target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        ClickHandler.onPrimaryClick(target, v);
        return;
      default:
        ClickHandler.onSecondaryClick(target, v);
        return;
    }
  }
}
