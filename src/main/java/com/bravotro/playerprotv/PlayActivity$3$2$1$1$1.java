package com.bravotro.playerprotv;

/**
 * The "download now" button of the dialog shown when the external player is missing: it is the
 * store button of that hand-off.
 */
class PlayActivity$3$2$1$1$1 extends PlayActivity$3$2$2$1$1 {

    PlayActivity$3$2$1$1$1(PlayActivity$3$2$1$1 task){
        super(new PlayActivity$3$2$2$1(new PlayActivity$3$2$2(task.task.anon2)));
    }
}
