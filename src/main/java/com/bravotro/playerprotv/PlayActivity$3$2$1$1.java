package com.bravotro.playerprotv;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Runs on the UI thread after the timer fires. It reads the "player" preference and the edit
 * fields, then opens either the saved external package or PlayeerrActivity.
 */
class PlayActivity$3$2$1$1 implements Runnable {
    final PlayActivity$3$2$1 task;

    PlayActivity$3$2$1$1(PlayActivity$3$2$1 task){
        this.task=task;
    }

    public void run() {
        // The preference is read afresh in each test. A value containing "com." is taken as a
        // package name, and any other value, including the "" default, falls through to the in-app
        // branch below.
        if (task.anon2.anon3.activity.p.getString("player","").contains("com.")){
            // The class name is the package plus ".MainActivity", so "com.example.app" targets
            // "com.example.app.MainActivity".
            task.anon2.anon3.activity.playerMainActivity = task.anon2.anon3.activity.p.getString("player","").concat(".MainActivity");
            task.anon2.anon3.activity.player = task.anon2.anon3.activity.p.getString("player","");
            task.anon2.anon3.activity.key1=task.anon2.anon3.activity.edittext1.getText().toString();
            task.anon2.anon3.activity.key2=task.anon2.anon3.activity.edittext2.getText().toString();
            task.anon2.anon3.activity.key3=task.anon2.anon3.activity.edittext3.getText().toString();
            task.anon2.anon3.activity.key4=task.anon2.anon3.activity.edittext4.getText().toString();
            task.anon2.anon3.activity.key5=task.anon2.anon3.activity.edittext5.getText().toString();
            task.anon2.anon3.activity.key6=task.anon2.anon3.activity.edittext6.getText().toString();
            task.anon2.anon3.activity.key7=task.anon2.anon3.activity.edittext7.getText().toString();
            task.anon2.anon3.activity.key8=task.anon2.anon3.activity.edittext8.getText().toString();
            task.anon2.anon3.activity.key9=task.anon2.anon3.activity.edittext9.getText().toString();
            task.anon2.anon3.activity.key10=task.anon2.anon3.activity.edittext10.getText().toString();
            task.anon2.anon3.activity.key11=task.anon2.anon3.activity.edittext11.getText().toString();
            task.anon2.anon3.activity.key12=task.anon2.anon3.activity.edittext12.getText().toString();
            task.anon2.anon3.activity.key13=task.anon2.anon3.activity.edittext13.getText().toString();
            task.anon2.anon3.activity.key14=task.anon2.anon3.activity.edittext14.getText().toString();
            task.anon2.anon3.activity.key15=task.anon2.anon3.activity.edittext15.getText().toString();
            task.anon2.anon3.activity.key16=task.anon2.anon3.activity.edittext16.getText().toString();
            task.anon2.anon3.activity.key17=task.anon2.anon3.activity.edittext17.getText().toString();
            task.anon2.anon3.activity.key18=task.anon2.anon3.activity.edittext18.getText().toString();
            task.anon2.anon3.activity.key19=task.anon2.anon3.activity.edittext19.getText().toString();
            task.anon2.anon3.activity.key20=task.anon2.anon3.activity.edittext20.getText().toString();
            task.anon2.anon3.activity.key21=task.anon2.anon3.activity.edittext21.getText().toString();
            // key22 to key26 are read from edittext23 to edittext27; edittext22 is never read.
            task.anon2.anon3.activity.key22=task.anon2.anon3.activity.edittext23.getText().toString();
            task.anon2.anon3.activity.key23=task.anon2.anon3.activity.edittext24.getText().toString();
            task.anon2.anon3.activity.key24=task.anon2.anon3.activity.edittext25.getText().toString();
            task.anon2.anon3.activity.key25=task.anon2.anon3.activity.edittext26.getText().toString();
            task.anon2.anon3.activity.key26=task.anon2.anon3.activity.edittext27.getText().toString();

            final Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName mApp = new ComponentName(task.anon2.anon3.activity.player, task.anon2.anon3.activity.playerMainActivity);
            intent.setComponent(mApp);

            final PackageManager packageManager = task.anon2.anon3.activity.getPackageManager();
            try {
                // This call is used only to check that the package is installed. If it is missing,
                // NameNotFoundException skips the launch and shows the download dialog.
                packageManager.getPackageInfo(task.anon2.anon3.activity.player, 0);
                // All 26 values go out as url1 to url26 without filtering, so empty fields arrive
                // as empty strings.
                intent.putExtra("url1", task.anon2.anon3.activity.key1);
                intent.putExtra("url2", task.anon2.anon3.activity.key2);
                intent.putExtra("url3", task.anon2.anon3.activity.key3);
                intent.putExtra("url4", task.anon2.anon3.activity.key4);
                intent.putExtra("url5", task.anon2.anon3.activity.key5);
                intent.putExtra("url6", task.anon2.anon3.activity.key6);
                intent.putExtra("url7", task.anon2.anon3.activity.key7);
                intent.putExtra("url8", task.anon2.anon3.activity.key8);
                intent.putExtra("url9", task.anon2.anon3.activity.key9);
                intent.putExtra("url10", task.anon2.anon3.activity.key10);
                intent.putExtra("url11", task.anon2.anon3.activity.key11);
                intent.putExtra("url12", task.anon2.anon3.activity.key12);
                intent.putExtra("url13", task.anon2.anon3.activity.key13);
                intent.putExtra("url14", task.anon2.anon3.activity.key14);
                intent.putExtra("url15", task.anon2.anon3.activity.key15);
                intent.putExtra("url16", task.anon2.anon3.activity.key16);
                intent.putExtra("url17", task.anon2.anon3.activity.key17);
                intent.putExtra("url18", task.anon2.anon3.activity.key18);
                intent.putExtra("url19", task.anon2.anon3.activity.key19);
                intent.putExtra("url20", task.anon2.anon3.activity.key20);
                intent.putExtra("url21", task.anon2.anon3.activity.key21);
                intent.putExtra("url22", task.anon2.anon3.activity.key22);
                intent.putExtra("url23", task.anon2.anon3.activity.key23);
                intent.putExtra("url24", task.anon2.anon3.activity.key24);
                intent.putExtra("url25", task.anon2.anon3.activity.key25);
                intent.putExtra("url26", task.anon2.anon3.activity.key26);
                // FLAG_ACTIVITY_CLEAR_TASK only works together with NEW_TASK; together they start
                // the player in a fresh task. This activity is not finished on this path.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                task.anon2.anon3.activity.startActivity(intent);

            } catch (PackageManager.NameNotFoundException e) {

                // A null negative listener just dismisses the dialog. Only the positive button
                // leads to the store.
                new AlertDialog.Builder(task.anon2.anon3.activity).setTitle("*تنبيه هام*")
                        .setMessage("يرجى تحميل مشغل *EgyBest GOTV* لمشاهدة المحتوى.")
                        .setPositiveButton("*تحميل الآن*", new PlayActivity$3$2$1$1$1(this))
                        .setNegativeButton("*ليس الآن*", null).show();
            }
        }
        // This is the exact opposite of the first test, so exactly one branch runs for a given
        // preference value.
        if (!task.anon2.anon3.activity.p.getString("player","").contains("com.")){
            // The first field always goes out, under both "uri" and "uri5", whether or not it
            // holds a link.
            task.anon2.anon3.activity.i.putExtra("uri", task.anon2.anon3.activity.edittext1.getText().toString());
            task.anon2.anon3.activity.i.putExtra("uri5", task.anon2.anon3.activity.edittext1.getText().toString());
            task.anon2.anon3.activity.i.putExtra("refere", task.anon2.anon3.activity.edittext6.getText().toString());
            task.anon2.anon3.activity.i.putExtra("ser1", task.anon2.anon3.activity.edittext11.getText().toString());
            // Slots 2 to 5 are added only when the field contains "http". Their referer and ser
            // values come from the fields five and ten positions later, such as edittext7 and
            // edittext12 for edittext2.
            if (task.anon2.anon3.activity.edittext2.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri1", task.anon2.anon3.activity.edittext2.getText().toString());
                task.anon2.anon3.activity.i.putExtra("refere1", task.anon2.anon3.activity.edittext7.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser2", task.anon2.anon3.activity.edittext12.getText().toString());
            }
            if (task.anon2.anon3.activity.edittext3.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri2", task.anon2.anon3.activity.edittext3.getText().toString());
                task.anon2.anon3.activity.i.putExtra("refere2", task.anon2.anon3.activity.edittext8.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser3", task.anon2.anon3.activity.edittext13.getText().toString());
            }
            if (task.anon2.anon3.activity.edittext4.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri3", task.anon2.anon3.activity.edittext4.getText().toString());
                task.anon2.anon3.activity.i.putExtra("refere3", task.anon2.anon3.activity.edittext9.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser4", task.anon2.anon3.activity.edittext14.getText().toString());
            }
            if (task.anon2.anon3.activity.edittext5.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri4", task.anon2.anon3.activity.edittext5.getText().toString());
                task.anon2.anon3.activity.i.putExtra("refere4", task.anon2.anon3.activity.edittext10.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser5", task.anon2.anon3.activity.edittext15.getText().toString());
            }
            // For slots 6 to 10, ser comes from edittext21 and edittext23 to edittext26, matching
            // the skip of edittext22 above.
            if (task.anon2.anon3.activity.edittext16.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri6", task.anon2.anon3.activity.edittext16.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser6", task.anon2.anon3.activity.edittext21.getText().toString());
            }
            if (task.anon2.anon3.activity.edittext17.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri7", task.anon2.anon3.activity.edittext17.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser7", task.anon2.anon3.activity.edittext23.getText().toString());
            }
            if (task.anon2.anon3.activity.edittext18.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri8", task.anon2.anon3.activity.edittext18.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser8", task.anon2.anon3.activity.edittext24.getText().toString());
            }
            if (task.anon2.anon3.activity.edittext19.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri9", task.anon2.anon3.activity.edittext19.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser9", task.anon2.anon3.activity.edittext25.getText().toString());
            }
            if (task.anon2.anon3.activity.edittext20.getText().toString().contains("http")){
                task.anon2.anon3.activity.i.putExtra("uri10", task.anon2.anon3.activity.edittext20.getText().toString());
                task.anon2.anon3.activity.i.putExtra("ser10", task.anon2.anon3.activity.edittext26.getText().toString());
            }
            // setClass overwrites any component already set on the reused intent i.
            task.anon2.anon3.activity.i.setClass(task.anon2.anon3.activity.getApplicationContext(), PlayeerrActivity.class);
            task.anon2.anon3.activity.startActivity(task.anon2.anon3.activity.i);
            // This activity is finished so that back from the player does not return here.
            task.anon2.anon3.activity.finish();
        }

    }
}
