package com.bravotro.playerprotv;

class PlayActivity$3$2$2$1 {
    final PlayActivity$3$2$2 anon22;

    PlayActivity$3$2$2$1(PlayActivity$3$2$2 anon22){
        this.anon22=anon22;
    }
}
