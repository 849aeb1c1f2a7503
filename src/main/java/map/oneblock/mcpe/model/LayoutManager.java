/*
 * Builds a list of DataSet entries from app resources. The data_id string array names the IDs, and
 * each entry's name, description, url and file strings come from resources named by a prefix plus
 * that ID. getInstance keeps one shared object, whose constructor loads the ID array. getData
 * builds the list on its first call and returns that same list on later calls.
 */
package map.oneblock.mcpe.model;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import map.oneblock.mcpe.R;

public class LayoutManager extends Application {
    private List<DataSet> dataSet;
    private final Context context;
    private static LayoutManager mInstance;

    /**
     * Holds one empty ID until the constructor replaces it with the data_id array.
     */
    private static String[] dataIDArray = new String[]{""};

    public static final String NAME_PREFIX = "name_";
    public static final String DESC_PREFIX = "desc_";
    public static final String URL_PREFIX = "url_";
    public static final String FILE_PREFIX = "file_";

    public LayoutManager(Context context) {
        this.context = context;
        dataIDArray = context.getResources().getStringArray(R.array.data_id);
    }

    public static LayoutManager getInstance(Context context) {
        // The first caller's context is kept; later calls return the same instance and ignore
        // their argument.
        if (mInstance == null)
            mInstance = new LayoutManager(context);

        return mInstance;
    }

    public List<DataSet> getData() {
        if (dataSet == null) {
            dataSet = new ArrayList<>();
            for (String dataID : dataIDArray) {
                DataSet data = new DataSet();
                // Looks up the resource by name, e.g. ID "Map1" becomes "name_Map1"; getIdentifier
                // returns 0 when no such string exists, and getString then throws.
                int name_id = context.getResources().getIdentifier (NAME_PREFIX+dataID, "string", context.getPackageName());
                data.name = context.getString (name_id);

                int desc_id = context.getResources().getIdentifier (DESC_PREFIX+dataID, "string", context.getPackageName());
                data.description = context.getString (desc_id);

                int url_id = context.getResources().getIdentifier (URL_PREFIX+dataID, "string", context.getPackageName());
                data.url = context.getString (url_id);

                int file_id = context.getResources().getIdentifier (FILE_PREFIX+dataID, "string", context.getPackageName());
                data.file = context.getString (file_id);

                // Only the name is built, lowercased, e.g. "Map1" gives "ic_datamap1"; it is not
                // resolved to a resource here.
                data.imageName = "ic_data" + dataID.toLowerCase();

                dataSet.add (data);
            }
        }

        return dataSet;
    }
}
