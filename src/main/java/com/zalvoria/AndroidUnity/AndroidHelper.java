/*
 * Forwards wall-post and friend-name requests to the shared AndroidUnityActivity through a lazily
 * created singleton. It stores the last arguments in static fields so that an integer callback can
 * replay either request without arguments.
 */
package com.zalvoria.AndroidUnity;

public class AndroidHelper {

	public static String FILTER = "AndroidHelper";
	
	/** all the string data we need to submit & request data to facebook */
	public static String CachedPrefabName = "";
	public static String CachedCaption = "";
	public static String CachedDescription = "";
	public static String CachedGameName = "";
	public static String CachedIconURL = "";

	private static AndroidHelper Instance;

	// whether the user logged in or not
	private boolean bLoggedIn;
	
	public static AndroidHelper GetInstance() {
		if ( Instance == null){
			Instance = new AndroidHelper();
		}
		
		return Instance;
	}
	
	/**
	 * Type 0 replays the last wall post and type 1 replays the last friend-name request, both from
	 * the cached fields. Any other value does nothing. Before any call, the cached strings are
	 * empty.
	 */
	public static void AndroidCallback( int CallbackType ) {
		switch ( CallbackType ) {
			case 0: // "POSTONWALL"
				GetInstance().PostOnWall(CachedCaption, CachedDescription, CachedGameName, CachedIconURL);
				break;
				
			case 1: // "FACEBOOK_FRIENDS"
				GetInstance().RequestFriendNames(CachedPrefabName);
				break;
		}
	}

	private void RequestFriendNames( String PrefabName ) {
		CachedPrefabName = PrefabName;
		((AndroidUnityActivity) AndroidUnityActivity.GetInstance()).RequestFriendNames(PrefabName);
	}

	private void PostWallMessage(String Caption, String Description) {
		
	}
	
	/**
	 * Caches the arguments before forwarding so that a later callback of type 0 can resend them.
	 */
	public void PostOnWall(String Caption, String Description, String GameName, String IconURL) {
		CachedCaption = Caption;
		CachedDescription = Description;
		CachedGameName = GameName;
		CachedIconURL = IconURL;

		((AndroidUnityActivity) AndroidUnityActivity.GetInstance()).PostOnWall( Caption, Description, GameName, IconURL );
	}

}
