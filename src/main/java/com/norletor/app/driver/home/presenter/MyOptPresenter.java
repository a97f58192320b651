/*
 * Fetches the list of selectable banner items, saves a chosen one, and builds the grouped home
 * list for an IMyOptView. getMyOpt and saveOpt are plain request-and-forward calls. getHomeOptList
 * regroups the server list before handing it over. That grouping combines the server data with the
 * locally stored recent ids from OptUtil.getRecentlyOpt and the type checks in OptUtil.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.activity.MyOptActivity;
import com.norletor.app.driver.home.iview.IMyOptView;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.OptUtil;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOptPresenter extends BasePresenter<IMyOptView>{
    public MyOptPresenter(IMyOptView viewCallback) {
        super(viewCallback);
    }
    public void getMyOpt(){
        executeRequest(1,getHttpApi().getBanner(new Base()))
                .subscribe(new BaseNetObserver<List<BannerResponse>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<BannerResponse> data) {
                        if (viewCallback != null){
                            viewCallback.getMyOptSuccess(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null){
                            viewCallback.getMyOptFailed(tips);
                        }
                    }
                });
    }

    /**
     * saveOpt sends only the id. The Boolean in the response is ignored, so any data-ready
     * callback is reported as success.
     */
    public void saveOpt(String id){
        executeRequest(2,getHttpApi().addBanner(new User.AddBanner(id)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if (viewCallback != null){
                            viewCallback.saveOptSuccess();
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null){
                            viewCallback.saveOptFailed(tips);
                        }
                    }
                });
    }

    public void getHomeOptList(String id){
       executeRequest(2,getHttpApi().getHomeBannerList(new User.BannerRequest(id)))
               .subscribe(new BaseNetObserver<List<BannerResponse>>() {
                   @Override
                   public void onRequestDataReady(int requestCode, List<BannerResponse> data) {
                       // Each item is checked against the recent ids and, independently, placed in
                       // exactly one type list, so an item can appear both in the recent section
                       // and in its type section.
                       List<String> recentOpts = OptUtil.getRecentlyOpt();

                       // The map is keyed by id so the recent section can later be read in the
                       // order of the stored list rather than server order. If two server items
                       // share an id, the later one wins.
                       Map<String,BannerResponse> tempRecentlyMap = new HashMap<>();
                       List<BannerResponse> managerLit = new ArrayList<>();
                       List<BannerResponse> erpList = new ArrayList<>();
                       List<BannerResponse> otherList = new ArrayList<>();
                       List<MyOptActivity.OptItemWrapper> innerData = new ArrayList<>();
                       for (BannerResponse item : data){
                           if (recentOpts.contains(item.getId())){
                               tempRecentlyMap.put(item.getId(),item);
                           }
                           // Manager is checked before ERP, so a type matching both goes to the
                           // manager list. Anything matched by neither lands in otherList,
                           // whichever of the last two branches runs.
                           if (OptUtil.isTypeManager(item.getType())){
                               managerLit.add(item);
                           }else if (OptUtil.isTypeERP(item.getType())){
                               erpList.add(item);
                           }else if (OptUtil.isTypeOther(item.getType())){
                               otherList.add(item);
                           }else{
                               otherList.add(item);
                           }
                       }
                       // Example: stored recent ids [b, a] and server items a (manager), b (ERP),
                       // c (unknown type) give the sections recent [b, a], manager [a], ERP [b],
                       // other [c], in that order.
                       if (!tempRecentlyMap.isEmpty()){
                           List<BannerResponse> recentlyOpts = new ArrayList<>();
                           // keep the order of the locally stored recent list
                           for (String recentlyOpt:recentOpts){
                               // Stored ids with no matching server item are skipped, and a stored
                               // id listed twice adds the same item twice.
                               if (tempRecentlyMap.containsKey(recentlyOpt)){
                                   recentlyOpts.add(tempRecentlyMap.get(recentlyOpt));
                               }
                           }
                           innerData.add(new MyOptActivity.OptItemWrapper("最近使用",recentlyOpts));
                       }
                       // Empty groups are left out, so the view receives between zero and four
                       // sections, and an empty server list yields an empty list.
                       if (managerLit.size() >0){
                           innerData.add(new MyOptActivity.OptItemWrapper("业务应用",managerLit));
                       }
                       if (erpList.size() >0){
                           innerData.add(new MyOptActivity.OptItemWrapper("ERP",erpList));
                       }
                       if (otherList.size() > 0){
                           innerData.add(new MyOptActivity.OptItemWrapper("第三方应用",otherList));
                       }

                       if (viewCallback != null){
                           viewCallback.getHomeOptSucceed(innerData);
                       }
                   }

                   @Override
                   public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null){
                            viewCallback.getHomeOptError(tips);
                        }
                   }
               });
    }
}
