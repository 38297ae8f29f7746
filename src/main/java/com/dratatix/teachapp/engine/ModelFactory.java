/*
 * Gives out one shared instance of each model class, created lazily. Each getter checks its own
 * static field, builds the model with its no-argument constructor on the first call, and returns
 * that same object on every later call. The instances stay in static fields for as long as the
 * class is loaded, and nothing here resets or replaces them. Any state a model keeps is therefore
 * seen by all callers.
 */
package com.dratatix.teachapp.engine;

import com.dratatix.teachapp.engine.model.AliUploadModel;
import com.dratatix.teachapp.engine.model.ChatModel;
import com.dratatix.teachapp.engine.model.LiveModel;
import com.dratatix.teachapp.engine.model.LoginModel;
import com.dratatix.teachapp.engine.model.MainModel;
import com.dratatix.teachapp.engine.model.MineModel;
import com.dratatix.teachapp.engine.model.ShequModel;
import com.dratatix.teachapp.engine.model.SourceUpModel;
import com.dratatix.teachapp.engine.model.StudyModel;

public class ModelFactory {
    /**
     * Each of these fields is null until the first call to its matching getter, and it holds the
     * same object after that.
     */
    private static AliUploadModel sAliUploadModel;
    private static StudyModel sStudyModel;
    private static ChatModel sChatModel;
    private static ShequModel sShequModel;
    private static MainModel sMainModel;
    private static LoginModel sLoginModel;
    private static MineModel sMineModel;
    private static SourceUpModel sSourceUpModel;
    private static LiveModel sLiveModel;

    /**
     * The null check is the only step before the return, so the first call pays the construction
     * cost and later calls only read the field.
     */
    public static AliUploadModel getAliModel() {
        if (sAliUploadModel == null) {
            sAliUploadModel = new AliUploadModel();
        }
        return sAliUploadModel;
    }

    public static StudyModel getStudyModel() {
        if (sStudyModel == null) {
            sStudyModel = new StudyModel();
        }
        return sStudyModel;
    }

    public static ChatModel getChatModel() {
        if (sChatModel == null) {
            sChatModel = new ChatModel();
        }
        return sChatModel;
    }

    public static ShequModel getShequModel() {
        if (sShequModel == null) {
            sShequModel = new ShequModel();
        }
        return sShequModel;
    }

    public static MainModel getMainModel() {
        if (sMainModel == null) {
            sMainModel = new MainModel();
        }
        return sMainModel;
    }

    public static LoginModel getLoginModel() {
        if (sLoginModel == null) {
            sLoginModel = new LoginModel();
        }
        return sLoginModel;
    }


    public static MineModel getMineModel() {
        if (sMineModel == null) {
            sMineModel = new MineModel();
        }
        return sMineModel;
    }

    /**
     * The method is spelled getsSourceUpModel, with the extra s, and callers must use that exact
     * name.
     */
    public static SourceUpModel getsSourceUpModel() {
        if (sSourceUpModel == null) {
            sSourceUpModel = new SourceUpModel();
        }
        return sSourceUpModel;
    }

    public static LiveModel getLiveModel() {
        if (sLiveModel == null) {
            sLiveModel = new LiveModel();
        }
        return sLiveModel;
    }
}
