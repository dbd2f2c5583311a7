package com.bravotro.playerprotv;

/**
 * The store step of a hand-off whose external player is not installed.
 */
class PlayActivity$3$2$2 {
    final PlayActivity$3$2 anon2;

    PlayActivity$3$2$2(PlayActivity$3$2 anon2){
        this.anon2=anon2;
    }
}
