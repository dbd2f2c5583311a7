package com.bravotro.playerprotv;

class PlayActivity$3$2 {
    final PlayActivity$3 anon3;

    PlayActivity$3$2(PlayActivity$3 anon3){
        this.anon3=anon3;
    }
}
