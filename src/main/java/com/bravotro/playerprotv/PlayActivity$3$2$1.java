package com.bravotro.playerprotv;

import java.util.TimerTask;

class PlayActivity$3$2$1 extends TimerTask {
    final PlayActivity$3$2 anon2;

    PlayActivity$3$2$1(PlayActivity$3$2 anon2){
        this.anon2=anon2;
    }

    /**
     * TimerTask runs on a background thread, so UI work is posted here.
     */
    public void run() {
        anon2.anon3.activity.runOnUiThread(new PlayActivity$3$2$1$1(this));
    }
}
