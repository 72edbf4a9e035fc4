package es.dravivio.babyFirstColors;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The cookie dialog's "more info" button. It opens the ad provider's page on how it uses data
 * from partner apps; isFirstRun stays true, so the notice shows again on the next onStart.
 */
class CookieInfoListener implements DialogInterface.OnClickListener {

    final menu activity;

    CookieInfoListener(menu activity) {
        this.activity = activity;
    }


    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("https://policies.google.com/technologies/partner-sites");
        // Any app that handles a VIEW intent for this https address may open it; the test checks
        // this exact action and address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
