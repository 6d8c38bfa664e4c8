/*
 * Binds the seven text views of a SessionAdapter row holder from the row view and releases them on
 * unbind. The constructor runs through ButterKnife.bind. The target reference doubles as a flag,
 * so a repeated unbind is caught.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class SessionAdapter$SessionViewHolder_ViewBinding implements Unbinder {
  private SessionAdapter.SessionViewHolder target;

  @UiThread
  public SessionAdapter$SessionViewHolder_ViewBinding(SessionAdapter.SessionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the id is not in the row layout or the view is not a
    // TextView. The message names the field.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvMovieLanguage = Utils.findRequiredViewAsType(source, R.id.tv_movie_language, "field 'tvMovieLanguage'", TextView.class);
    target.tvLobby = Utils.findRequiredViewAsType(source, R.id.tv_lobby, "field 'tvLobby'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvMoviePrice = Utils.findRequiredViewAsType(source, R.id.tv_movie_price, "field 'tvMoviePrice'", TextView.class);
    target.btnSelectSeat = Utils.findRequiredViewAsType(source, R.id.btn_select_seat, "field 'btnSelectSeat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionAdapter.SessionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind throw.
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvMovieLanguage = null;
    target.tvLobby = null;
    target.tvTicketPrice = null;
    target.tvMoviePrice = null;
    target.btnSelectSeat = null;
  }
}
