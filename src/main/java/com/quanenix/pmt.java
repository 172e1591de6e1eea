/*
 * Shows one fixed text as a long Toast seven times in a row on the given context. Each show()
 * enqueues its own toast, so the text is displayed repeatedly, one after another. The calls need a
 * thread with a Looper, normally the main thread.
 */
package com.quanenix;

import android.content.Context;
import android.widget.Toast;

public class pmt {

    public static void Start(final Context context){

        Toast.makeText(context, "Modded by ExampleUser @mods.example", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "Modded by ExampleUser @mods.example", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "Modded by ExampleUser @mods.example", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "Modded by ExampleUser @mods.example", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "Modded by ExampleUser @mods.example", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "Modded by ExampleUser @mods.example", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "Modded by ExampleUser @mods.example", Toast.LENGTH_LONG).show();

    }

}
