// Stand-in for the B4A runtime's Msgbox: a modal dialog that holds its caller until it is answered.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	/** Shows the dialog and runs the main looper's messages until it closes; returns the pressed button (cancel when none). */
	public static int show(Context context, String message, String title, String positive, String cancel, String negative, Bitmap icon) throws Exception {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] done = {false};
		DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title)
				.setPositiveButton(positive, click).setNegativeButton(negative, click).setOnDismissListener(d -> done[0] = true);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(context.getResources(), icon));
		AlertDialog dialog = current = builder.show();
		// The texts may be hidden ones, empty here: their buttons stay shown and pressable.
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE})
			for (Object v = dialog.getButton(which); v instanceof View; v = ((View) v).getParent())
				((View) v).setVisibility(View.VISIBLE);
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (!done[0]) {
			Message msg = (Message) next.invoke(queue);
			msg.getTarget().dispatchMessage(msg);
		}
		if (current == dialog)
			current = null;
		return result[0];
	}

	public static void dismiss(boolean wait) {
		if (current != null)
			current.dismiss();
	}
}
