/*
 * Stand-in for Facebook's web dialog: only the feed dialog, which puts its story on the local
 * player's wall when it is shown.
 */
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.Session;

public class WebDialog {

	private final Bundle parameters;

	private WebDialog(Bundle parameters) {
		this.parameters = parameters;
	}

	public void show() {
		Session.getWall().add(new Bundle(parameters));
	}

	public static class FeedDialogBuilder {

		private final Bundle parameters;

		/**
		 * Context and session are ignored, unlike in Facebook's builder.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			this.parameters = parameters;
		}

		public WebDialog build() {
			return new WebDialog(parameters);
		}
	}
}
