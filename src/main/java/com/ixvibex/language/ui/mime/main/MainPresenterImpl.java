/*
 * Loads the main screen's data as a chain of requests, each started from the success callback of
 * the previous one. loadVideos shows the loading dialog and fetches the intro videos into
 * introVideos. It then fetches the video list, copies it into cachedVideoList, hands it to the
 * view and hides the dialog. If the stored "first" flag is not set, the video step then seeds the
 * word database with four books in order: loadEnglishLevel4Words, loadEnglishLevel6Words,
 * loadPostgraduateWords, loadIeltsWords. Each fetch is a lookup by data id that returns a download
 * address, followed by a download from that address.
 */
package com.ixvibex.language.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.entitys.VtbBaseResult;
import com.ixvibex.language.entitys.WordEntity;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.callback.RequestCallback;
import com.viterbi.common.error.RequestError;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {

    /**
     * Static, so these are shared by every instance. Each load that brings a non-empty list
     * replaces their contents.
     */
    public static List<VideoEntity> introVideos = new ArrayList<>();
    public static List<VideoEntity> cachedVideoList = new ArrayList<>();

    public MainPresenterImpl(MainView main) {
        super(main);
    }

    /**
     * Last book in the chain. "first" is stored as true only after its rows are inserted. If any
     * earlier step stops on an empty list or a failed request, the flag stays unset, and the next
     * loadVideoList that gets a non-empty list starts the chain again from loadEnglishLevel4Words.
     */
    private void loadIeltsWords(Context context) {
        String dataId = "FZHLOHSF1049782697125490688";
        fetchOssData(dataId, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // Turns the response into JSON and parses it again, typed as WordEntity by the
                // TypeToken.
                List<WordEntity> wordEntityList = gson.fromJson(gson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                if (wordEntityList != null && wordEntityList.size() > 0) {
                    // Each item is copied into a new WordEntity that takes only english, audio,
                    // paraphrase and soundmark. It is tagged with this book's name and has learned
                    // set to 0, so no other field from the download is copied.
                    List<WordEntity> newEntityList = new ArrayList<>();
                    for (WordEntity item : wordEntityList) {
                        WordEntity newItem = new WordEntity();
                        newItem.setEnglish(item.getEnglish());
                        newItem.setAudio(item.getAudio());
                        newItem.setBookName("雅思考试");
                        newItem.setLearned(0);
                        newItem.setParaphrase(item.getParaphrase());
                        newItem.setSoundmark(item.getSoundmark());
                        newEntityList.add(newItem);
                    }
                    DatabaseManager.getInstance(context).getWordEntityDao().insert(newEntityList);
                    SPUtils.getInstance().put("first", true);
                }
            }
        });

    }

    /**
     * Third book; after its insert it continues to loadIeltsWords.
     */
    private void loadPostgraduateWords(Context context) {
        String dataId = "SEQWHBBU1049782714032730112";
        fetchOssData(dataId, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                List<WordEntity> wordEntityList = gson.fromJson(gson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                if (wordEntityList != null && wordEntityList.size() > 0) {
                    List<WordEntity> newEntityList = new ArrayList<>();
                    for (WordEntity item : wordEntityList) {
                        WordEntity newItem = new WordEntity();
                        newItem.setEnglish(item.getEnglish());
                        newItem.setAudio(item.getAudio());
                        newItem.setBookName("考研词汇");
                        newItem.setLearned(0);
                        newItem.setParaphrase(item.getParaphrase());
                        newItem.setSoundmark(item.getSoundmark());
                        newEntityList.add(newItem);
                    }
                    DatabaseManager.getInstance(context).getWordEntityDao().insert(newEntityList);
                    loadIeltsWords(context);
                }
            }
        });

    }

    /**
     * First book of the seeding chain, started only from loadVideoList when the flag is unset.
     * After its insert it moves on to loadEnglishLevel6Words.
     */
    private void loadEnglishLevel4Words(Context context) {
        String dataId = "NQSYONVG1049782602795593728";
        fetchOssData(dataId, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                List<WordEntity> wordEntityList = gson.fromJson(gson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                // A null or empty list skips the insert and ends the chain here, so no later book
                // loads.
                if (wordEntityList != null && wordEntityList.size() > 0) {
                    List<WordEntity> newEntityList = new ArrayList<>();
                    for (WordEntity item : wordEntityList) {
                        WordEntity newItem = new WordEntity();
                        newItem.setEnglish(item.getEnglish());
                        newItem.setAudio(item.getAudio());
                        newItem.setBookName("英语四级");
                        newItem.setLearned(0);
                        newItem.setParaphrase(item.getParaphrase());
                        newItem.setSoundmark(item.getSoundmark());
                        newEntityList.add(newItem);
                    }
                    DatabaseManager.getInstance(context).getWordEntityDao().insert(newEntityList);
                    loadEnglishLevel6Words(context);
                }
            }
        });

    }

    /**
     * Second book; after inserting it continues to loadPostgraduateWords.
     */
    private void loadEnglishLevel6Words(Context context) {
        String dataId = "YIHOVTCM1049782621305057280";
        fetchOssData(dataId, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                List<WordEntity> wordEntityList = gson.fromJson(gson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                if (wordEntityList != null && wordEntityList.size() > 0) {
                    List<WordEntity> newEntityList = new ArrayList<>();
                    for (WordEntity item : wordEntityList) {
                        WordEntity newItem = new WordEntity();
                        newItem.setEnglish(item.getEnglish());
                        newItem.setAudio(item.getAudio());
                        newItem.setBookName("英语六级");
                        newItem.setLearned(0);
                        newItem.setParaphrase(item.getParaphrase());
                        newItem.setSoundmark(item.getSoundmark());
                        newEntityList.add(newItem);
                    }
                    DatabaseManager.getInstance(context).getWordEntityDao().insert(newEntityList);
                    loadPostgraduateWords(context);
                }
            }
        });

    }

    private void loadVideoList(Context context) {
        String dataId = "OBKXJHJL1046418110485377024";
        fetchOssData(dataId, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                List<VideoEntity> videolist = gson.fromJson(gson.toJson(o), new TypeToken<List<VideoEntity>>() {
                }.getType());
                if (videolist != null && videolist.size() > 0) {
                    // Clearing and then adding keeps the same static list object, so anything
                    // holding cachedVideoList sees the new contents. An empty download leaves the
                    // old contents in place.
                    cachedVideoList.clear();
                    cachedVideoList.addAll(videolist);
                    view.toSetData(videolist);

                    // SPUtils returns false for a missing key, so a fresh install seeds the word
                    // books. Seeding starts only after the videos have been handed to the view.
                    boolean first = SPUtils.getInstance().getBoolean("first");
                    if (!first) {
                        loadEnglishLevel4Words(context);
                    }
                }

                // The dialog is hidden after every successful download here, even when the list is
                // empty. The word chain does not keep it open.
                view.hideLoading();
            }
        });
    }

    private void loadIntroVideos(Context context) {
        // The dialog opened here is closed by loadVideoList on success, or by fetchOssData or
        // downloadFromUrl on any failure along the way.
        view.showLoadingDialog();
        String dataId = "JFYSKBXQ1059912353015148544";
        fetchOssData(dataId, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                List<VideoEntity> videolist = gson.fromJson(gson.toJson(o), new TypeToken<List<VideoEntity>>() {
                }.getType());
                // The next step, loadVideoList, runs whether or not the intro list was empty. It
                // runs only if the intro fetch succeeded, because a failure never reaches this
                // callback.
                if (videolist != null && videolist.size() > 0) {
                    introVideos.clear();
                    introVideos.addAll(videolist);
                }

                // 最后加载视频数据
                loadVideoList(context);
            }
        });
    }



    @Override
    public void loadVideos(Context context) {
        loadIntroVideos(context);
    }

    /**
     * Same two-step lookup then download. Any failure closes the loading dialog; on a non-10000
     * code it only toasts, and the callback is not invoked.
     */
    public void fetchOssData(String dataId, RequestCallback callback) {
        String url = "https://data-host.example/data/getOssUrlByDataId?dataId=" + dataId;

        request(apiService.get(url), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                VtbBaseResult vtbBaseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);

                if (vtbBaseResult.getCode() == 10000) {
                    // The result's data, turned into a string, is used as the download address.
                    downloadFromUrl(vtbBaseResult.getData().toString(), callback);
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg()) ? "数据请求失败,请重新打开app" : vtbBaseResult.getMsg());
                    view.hideLoading();
                }
            }

            @Override
            public void onError(RequestError error) {
                super.onError(error);
                view.hideLoading();
            }
        });
    }

    public void downloadFromUrl(String url, RequestCallback callback) {
        // Wraps the callback so that a failed download also closes the loading dialog, after the
        // caller's own onError has run.
        request(apiService.get(url), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess(o);
            }

            @Override
            public void onError(RequestError error) {
                callback.onError(error);
                view.hideLoading();
            }
        });
    }
}
