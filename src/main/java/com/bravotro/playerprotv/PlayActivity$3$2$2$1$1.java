package com.bravotro.playerprotv;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PlayActivity$3$2$2$1$1 implements DialogInterface.OnClickListener {
    final PlayActivity$3$2$2$1 task;

    PlayActivity$3$2$2$1$1(PlayActivity$3$2$2$1 task){
        this.task=task;
    }




    /**
     * The store app is tried through the market: scheme first. If nothing handles it,
     * ActivityNotFoundException falls back to the web store page for the same package.
     */
    public void onClick(DialogInterface arg0, int arg1) {
        try {
            task.anon22.anon2.anon3.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + task.anon22.anon2.anon3.activity.player)));
        } catch (ActivityNotFoundException anfe) {
            task.anon22.anon2.anon3.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=" + task.anon22.anon2.anon3.activity.player)));
        }
    }

}
