package com.bravotro.playerprotv;

/**
 * The hand-off of one PlayActivity's links, through which its timer task and its store button
 * reach the activity.
 */
class PlayActivity$3 {
    final PlayActivity activity;

    PlayActivity$3(PlayActivity activity){
        this.activity=activity;
    }
}
