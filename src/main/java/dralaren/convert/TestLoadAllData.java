/*
 * Switches the inherited operate to its default or to the 123aa-db database, then resets the query
 * manager; loadAllType forwards to loadAllTypeOld.
 */
package dralaren.convert;

import com.melrovan.review.utils.BaseDao;

public class TestLoadAllData extends BaseDao {

    public void switchDataBase() {
        operate.reSetOperation();
        manager.reSetQueryManager();
    }
    public void switchOlderDataBase() {
        operate.sWitchOperation("123aa-db");
        manager.reSetQueryManager();
    }
    public void loadAllType() {
        loadAllTypeOld();
    }

    public void  loadAllTypeOld() {
    }
}
