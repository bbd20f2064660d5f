/*
 * Wraps an inflated activity_mtnsme_contest so callers reach its seven id'd views through typed
 * fields. Both inflate overloads end in bind, which looks the views up one by one and throws at
 * the first absent one, naming its id. The root must be an AppStaticLayout, because bind casts it
 * when building the object.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

/**
 * Holds the views of the activity_mtnsme_contest layout: last month's winners, the leaderboard,
 * their labels and the info button.
 */
public final class ActivityMtnsmeContestBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root, kept private so it is reached only through that typed
   * accessor.
   */
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final RecyclerView leaderboard;

  @NonNull
  public final TextView leaderboardLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView winner;

  @NonNull
  public final TextView winnerLabel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field is ever
   * null.
   */
  private ActivityMtnsmeContestBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull ImageButton info,
      @NonNull RecyclerView leaderboard, @NonNull TextView leaderboardLabel,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView winner,
      @NonNull TextView winnerLabel) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.info = info;
    this.leaderboard = leaderboard;
    this.leaderboardLabel = leaderboardLabel;
    this.swipeRefresh = swipeRefresh;
    this.winner = winner;
    this.winnerLabel = winnerLabel;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMtnsmeContestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams from the root's layout_ attributes, so
    // they take effect only once a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtnsmeContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Only the addView below attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mtnsme_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtnsmeContestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the error path; falling
    // through to the return means all seven views were found.
    missingId: {
      id = R.id.app_static_bar;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id never
      // matches.
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RecyclerView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboard_label;
      TextView leaderboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLabel == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.winner;
      RecyclerView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.winner_label;
      TextView winnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (winnerLabel == null) {
        break missingId;
      }

      // Finding every id is not enough: a root of another type fails this cast with
      // ClassCastException.
      return new ActivityMtnsmeContestBinding((AppStaticLayout) rootView, appStaticBar, info,
          leaderboard, leaderboardLabel, swipeRefresh, winner, winnerLabel);
    }
    // id still holds the id that failed, e.g. a missing leaderboard gives a name of the form
    // package:id/leaderboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
