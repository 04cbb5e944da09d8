/*
 * A RecyclerView adapter of offers, each with a radio button, where only one row can be selected.
 * The selection is the single index lastSelectedPosition. The constructor chooses the starting
 * row. Each bind checks the radio only for that row, and a row click in GENERAL_OFFER mode moves
 * the selection, redraws all rows and posts a HopiOfferSelectedEvent on the default EventBus. In
 * OTHER_OFFER mode radios are disabled and clicks change nothing.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.OfferItem;
import mobi.ixlato.network.v1.network.HopiOfferSelectedEvent;

import org.greenrobot.eventbus.EventBus;

public class HopiAdapter extends RecyclerView.Adapter<HopiAdapter.SingleCheckViewHolder> {
    public static final int GENERAL_OFFER = 0;
    public static final int OTHER_OFFER = 1;
    private int mOfferType;
    private int codeIndex;
    private int lastSelectedPosition;
    private Context mContext;
    private List<OfferItem> mOfferItems;

    public HopiAdapter(Context context, List<OfferItem> offerItems, int offerType, int codeIndex) {
        mContext = context;
        mOfferItems = offerItems;
        mOfferType = offerType;
        this.codeIndex = codeIndex;
        // A codeIndex of -1 means no preset selection. General offers then default to the last
        // row; with 3 items that is index 2. Other offers start with no row selected (-1).
        if (codeIndex != -1)
            lastSelectedPosition = codeIndex;
        else{
            if (offerType == GENERAL_OFFER)
                lastSelectedPosition = offerItems.size() - 1;
            else
                lastSelectedPosition = -1;
        }
    }

    /**
     * A row must be selected. With lastSelectedPosition at -1, get throws
     * IndexOutOfBoundsException.
     */
    public OfferItem getSelectedItem() {
        return mOfferItems.get(lastSelectedPosition);
    }

    @Override
    public HopiAdapter.SingleCheckViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hopi_offer, viewGroup, false);
        return new SingleCheckViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(HopiAdapter.SingleCheckViewHolder singleCheckViewHolder, int i) {
        OfferItem offerItem = mOfferItems.get(i);
        singleCheckViewHolder.mText.setText(offerItem.description);
        // Sets the radio on every bind so a recycled row does not keep a check from another
        // position.
        singleCheckViewHolder.mRadio.setChecked(lastSelectedPosition == i);
        String expireDate = offerItem.CampaignEndTime;
        // The date row is shown only when CampaignEndTime is non-null and not empty.
        if (expireDate != null && !expireDate.equalsIgnoreCase("")) {
            expireDate = offerItem.CampaignEndTime;
            singleCheckViewHolder.offerExpireDateLL.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(mContext.getString(R.string.text_hopi_expire_date) + " " + expireDate);
            // Uses fixed offsets: characters 0 to 19 are gray and 21 to the end black, leaving
            // character 20 unstyled. The offsets do not depend on the label's length.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.medium_dark_gray)), 0, 20, 0);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 21, spannableString.length(), 0);
            singleCheckViewHolder.mDate.setText(spannableString);
        } else
            singleCheckViewHolder.offerExpireDateLL.setVisibility(View.GONE);
        // mOfferType is fixed for the adapter, so in an other-offer list every row's radio is
        // disabled.
        if (mOfferType == OTHER_OFFER)
            singleCheckViewHolder.mRadio.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mOfferItems.size();
    }

    /**
     * A non-static inner class, so it reads and writes the enclosing adapter's mOfferType and
     * lastSelectedPosition. mAdapter is that same adapter.
     */
    class SingleCheckViewHolder extends RecyclerView.ViewHolder {
        private  RadioButton mRadio;
        private  TextView mText;
        private  TextView mDate;
        private LinearLayout offerExpireDateLL;
        private HopiAdapter mAdapter;

        public SingleCheckViewHolder(final View itemView, HopiAdapter hopiAdapter) {
            super(itemView);
            mAdapter = hopiAdapter;
            mText = (TextView) itemView.findViewById(R.id.offerTitle);
            mRadio = (RadioButton) itemView.findViewById(R.id.radio);
            mDate = (TextView) itemView.findViewById(R.id.offerExpireDateTV);
            offerExpireDateLL = (LinearLayout) itemView.findViewById(R.id.offerExpireDateLL);
            mRadio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Forwards radio clicks to the row so both go through the single row handler
                    // below.
                    itemView.performClick();
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(mOfferType == GENERAL_OFFER) {
                        // notifyDataSetChanged rebinds every row, which clears the radio of the
                        // previously selected row.
                        lastSelectedPosition = getAdapterPosition();
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new HopiOfferSelectedEvent(mAdapter.mOfferItems.get(lastSelectedPosition), mOfferType));
                    }
                }
            });
        }
    }
}
