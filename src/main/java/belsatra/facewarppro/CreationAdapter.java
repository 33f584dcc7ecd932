package belsatra.facewarppro;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/**
 * One row per saved image: its thumbnail and Share, Edit and Delete buttons. Share and Edit are
 * handed to the item listener; Delete asks first, through DeleteItemClickListener.
 */
public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.RowHolder> {

    public interface CreationItemListener {
        void shareImage(int position);

        void editImage(int position);
    }

    final Context context;
    final CreationItemListener itemListener;
    final ArrayList<String> imagePaths;

    CreationAdapter(Context context1, CreationItemListener itemListener1, ArrayList<String> imagePaths1) {
        context = context1;
        itemListener = itemListener1;
        imagePaths = imagePaths1;
    }

    /**
     * Removes the image's MediaStore entry, selected by its path, then the file itself. The
     * media store may refuse, as for an image it never indexed; the file goes all the same.
     */
    void deleteImage(ContentResolver contentResolver, File file) {
        try {
            contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        file.delete();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        holder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
        holder.itemView.findViewById(R.id.btn_share).setOnClickListener(new ShareItemClickListener(this, position));
        holder.itemView.findViewById(R.id.btn_edit).setOnClickListener(new EditItemClickListener(this, position));
        holder.itemView.findViewById(R.id.btn_delete).setOnClickListener(new DeleteItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;

        RowHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
        }
    }
}
