/*
 * Fills a RecyclerView with a fixed list of languages, each row showing a name and a flag image,
 * and reports the tapped language's name to a listener. The constructor picks the language set
 * from the build's brand setting, and any brand it does not match gets a full list.
 * onBindViewHolder reads langList by position, so the order in which entries are added is the
 * order shown on screen. Each view holder reads its own row text when tapped and passes it to
 * HelpListener.closeDialog.
 */
package com.SyneDor.SyneDor.login.ui;

import BrandSpecific.ThisBrand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.R;

import java.util.ArrayList;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.MyViewHolder> {

    /**
     * Public and mutable; getItemCount and onBindViewHolder read it directly, so an outside change
     * only shows after the adapter is told through one of RecyclerView's notify calls.
     */
    public ArrayList<Country> langList = new ArrayList<>();

    /**
     * Gets the display name of the tapped row; it is set once in the constructor and used by every
     * view holder.
     */
    private final HelpListener listener;

    public LanguagesAdapter(final Context context, final HelpListener listener) {
        // The field was just created, so clearing it here only makes sure the brand branch below
        // starts from an empty list.
        langList.clear();
        // Each brand branch adds its own languages in its own order, and the first entry added
        // becomes row 0; for this branch row 0 is R.string.langIt with R.drawable.it_flag.
        if (ThisBrand.brand == ThisBrand.Brands.cordivari) {
            langList.add(new Country(context.getResources().getString(R.string.langIt), R.drawable.it_flag));
            langList.add(new Country(context.getResources().getString(R.string.langEn), R.drawable.en_flag));
            langList.add(new Country(context.getResources().getString(R.string.langRu), R.drawable.ru_flag));
            langList.add(new Country(context.getResources().getString(R.string.langDe), R.drawable.de_flag));
            langList.add(new Country(context.getResources().getString(R.string.langFr), R.drawable.fr_flag));
            langList.add(new Country(context.getResources().getString(R.string.langSk), R.drawable.sk_flag));
            langList.add(new Country(context.getResources().getString(R.string.langCz), R.drawable.cz_flag));
            langList.add(new Country(context.getResources().getString(R.string.langRo), R.drawable.ro_flag));
        } else if (ThisBrand.brand == ThisBrand.Brands.igate) {
            langList.add(new Country(context.getResources().getString(R.string.langEn), R.drawable.en_flag));
            langList.add(new Country(context.getResources().getString(R.string.langDe), R.drawable.de_flag));
            langList.add(new Country(context.getResources().getString(R.string.langFr), R.drawable.fr_flag));
        } else if (ThisBrand.brand == ThisBrand.Brands.ecosmart) {
            langList.add(new Country(context.getResources().getString(R.string.langRo), R.drawable.ro_flag));
            langList.add(new Country(context.getResources().getString(R.string.langEn), R.drawable.en_flag));
        } else if (ThisBrand.brand == ThisBrand.Brands.lockifi) {
            langList.add(new Country(context.getResources().getString(R.string.langSe), R.drawable.se_flag));
            langList.add(new Country(context.getResources().getString(R.string.langEn), R.drawable.en_flag));
            langList.add(new Country(context.getResources().getString(R.string.langEs), R.drawable.es_flag));
            langList.add(new Country(context.getResources().getString(R.string.langPt), R.drawable.pt_flag));
            langList.add(new Country(context.getResources().getString(R.string.langDk), R.drawable.dk_flag));
            langList.add(new Country(context.getResources().getString(R.string.langNo), R.drawable.no_flag));
        } else if (ThisBrand.brand == ThisBrand.Brands.iceberg) {
            langList.add(new Country(context.getResources().getString(R.string.langEn), R.drawable.en_flag));
            langList.add(new Country(context.getResources().getString(R.string.langBg), R.drawable.bg_flag));
        } else {
            langList.add(new Country(context.getResources().getString(R.string.langBg), R.drawable.bg_flag));
            langList.add(new Country(context.getResources().getString(R.string.langCz), R.drawable.cz_flag));
            langList.add(new Country(context.getResources().getString(R.string.langDe), R.drawable.de_flag));
            langList.add(new Country(context.getResources().getString(R.string.langDk), R.drawable.dk_flag));
            langList.add(new Country(context.getResources().getString(R.string.langEn), R.drawable.en_flag));
            langList.add(new Country(context.getResources().getString(R.string.langEs), R.drawable.es_flag));
            langList.add(new Country(context.getResources().getString(R.string.langFr), R.drawable.fr_flag));
            langList.add(new Country(context.getResources().getString(R.string.langHu), R.drawable.hu_flag));
            langList.add(new Country(context.getResources().getString(R.string.langIt), R.drawable.it_flag));
            langList.add(new Country(context.getResources().getString(R.string.langNo), R.drawable.no_flag));
            langList.add(new Country(context.getResources().getString(R.string.langPt), R.drawable.pt_flag));
            langList.add(new Country(context.getResources().getString(R.string.langRo), R.drawable.ro_flag));
            langList.add(new Country(context.getResources().getString(R.string.langRu), R.drawable.ru_flag));
            langList.add(new Country(context.getResources().getString(R.string.langSe), R.drawable.se_flag));
            langList.add(new Country(context.getResources().getString(R.string.langSk), R.drawable.sk_flag));
            langList.add(new Country(context.getResources().getString(R.string.langUa), R.drawable.ua_flag));
            langList.add(new Country(context.getResources().getString(R.string.langLt), R.drawable.lt_flag));
            langList.add(new Country(context.getResources().getString(R.string.langGr), R.drawable.gr_flag));
        }
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // each list view row is here initialized
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_row, parent, false);
        // The row is inflated with attachToRoot false because RecyclerView attaches the returned
        // view itself.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // data is here set into the view
        holder.languageNameView.setText(langList.get(position).getName());
        // The flag is stored as a drawable resource id and passed straight to setImageResource.
        holder.flagView.setImageResource(langList.get(position).getFlag());
    }

    @Override
    public int getItemCount() {
        return langList.size();
    }

    /**
     * closeDialog gets the localized text read from the row's TextView, not a language code, so a
     * receiver must match against the same string resources.
     */
    public interface HelpListener {
        void closeDialog(final String language);
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView flagView;
        TextView languageNameView;

        public MyViewHolder(View view) {
            super(view);
            // each row elements are initialized here
            flagView = (ImageView) view.findViewById(R.id.country_flag_view);
            languageNameView = (TextView) view.findViewById(R.id.language_name);

            // The listener is set once per holder and reads the TextView when the click happens,
            // so after the holder is rebound to another position it reports the newly bound name.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.closeDialog(languageNameView.getText().toString());
                }
            });
        }
    }
}
