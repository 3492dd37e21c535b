/*
 * Builds a list of six fixed categories, each holding the .html file names found in the matching
 * Data/<category> assets folder. getInstance creates and fills one shared instance on first call;
 * later calls return it unchanged, whatever context they pass. Callers read the list through
 * getData or the public field.
 */
package com.cyvevel.jquery.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.cyvevel.jquery.models.JQueryCategory;
import com.cyvevel.jquery.models.JQuerySubItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Carga los assets de la aplicacion desde la carpeta Data.
 */
public class AssetsManagerUtils {

	private static AssetsManagerUtils instance;

	public List<JQueryCategory> categories = new ArrayList<JQueryCategory>();

	private Context context;

	public AssetsManagerUtils(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized so concurrent first calls create and load only one instance; the context
	 * matters only on that first call.
	 */
	public static synchronized AssetsManagerUtils getInstance(Context context) {
		if (instance == null) {
			instance = new AssetsManagerUtils(context);
			instance.loadAssets();
		}
		return instance;
	}

	public List<JQueryCategory> getData() {
		return categories;
	}

	/**
	 * The list is never cleared, so each call appends six more categories.
	 */
	public void loadAssets() {
		categories.add(new JQueryCategory("Tutorial", 1, getSubItems("Tutorial")));
		categories.add(new JQueryCategory("Effects", 2, getSubItems("Effects")));
		categories.add(new JQueryCategory("Html", 3, getSubItems("Html")));
		categories.add(new JQueryCategory("Traversing", 4, getSubItems("Traversing")));
		categories.add(new JQueryCategory("Ajax", 5, getSubItems("Ajax")));
		categories.add(new JQueryCategory("Misc", 6, getSubItems("Misc")));
	}

	/**
	 * Devuelve una lista con los nombres de archivos .html de la categoria enviada como parametro.
	 * 
	 * @param categoryName
	 *            Nombre de la categoria
	 * @return Los sub items de la categoria.
	 */
	public List<JQuerySubItem> getSubItems(String categoryName) {
		Resources mResources = context.getResources();
		AssetManager mAssetManager = mResources.getAssets();
		List<JQuerySubItem> items = new ArrayList<JQuerySubItem>();
		try {
			// For "Effects" this lists Data/Effects; only names ending in ".html" are kept, and an
			// IOException leaves the list empty.
			String[] assets = mAssetManager.list("Data/" + categoryName);
			if (assets != null) {
				for (String name : assets) {
					if (name.endsWith(".html")) {
						items.add(new JQuerySubItem(name));
					}
				}
			}
		} catch (IOException e) {
		}
		return items;
	}
}
