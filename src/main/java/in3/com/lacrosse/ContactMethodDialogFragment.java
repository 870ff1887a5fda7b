/*
 * Shows a two-choice dialog for reaching the Representative passed in the fragment arguments under
 * "rep". Choosing Call opens the dialer with the representative's phone number. Choosing Email
 * opens ContactSeedSalesmanActivity, which reads the same "rep" extra.
 */
package in3.com.lacrosse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

public class ContactMethodDialogFragment extends DialogFragment {

    Representative representative;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The arguments must be set with a serializable Representative under "rep" before the
        // dialog is created.
        representative = (Representative) getArguments().getSerializable("rep");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose contact method")
                .setItems(new String[]{"Call", "Email"}, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into the items array: 0 is Call and 1 is Email.
                        if (which == 0) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + representative.getPhone()));
                                startActivity(intent);
                            } catch (IllegalStateException | ActivityNotFoundException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "Could not find phone application", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), ContactSeedSalesmanActivity.class);
                            intent.putExtra("rep", representative);
                            startActivity(intent);
                        }
                    }
                });

        return builder.create();
    }
}
