/*
 * Shows a one-column list holding the name of each entry that LayoutManager returns, in the order
 * it returns them. LayoutManager is reached through the application context, not the activity.
 */
package map.oneblock.mcpe;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import map.oneblock.mcpe.model.DataSet;
import map.oneblock.mcpe.model.LayoutManager;

/**
 * Lists the name of each data entry.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<String> names = new ArrayList<>();
        for (DataSet data : LayoutManager.getInstance(getApplicationContext()).getData())
            names.add(data.name);
        ListView list = findViewById(R.id.list);
        // ArrayAdapter fills each row of the platform's one-TextView layout from its item's
        // toString, so each row shows one name string as it is.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
