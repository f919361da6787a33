/*
 * Shows a short toast whose content is a custom layout inflated from app resources, with the
 * message set on its text view. It uses the application context, so no Activity is needed. Custom
 * toast views set through setView are deprecated from API 30.
 */
package app.util2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.free.R;

public class ToastUtil {


    public static void showToast(String message) {
        Context context = MyApplication.getInstance().getApplicationContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.common_toast_layout, null);
        TextView tvToastText = toastView.findViewById(R.id.tv_toast_text);
        tvToastText.setText(message);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }


}
