/*
 * A task that refreshes the structure definition of one data control definition through MetaDef,
 * turning off compile-on-create first.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.MetaDef;

class UpdateDataControlsAfterChanges implements Runnable {

    private AbstractDefinition mDef;

    public UpdateDataControlsAfterChanges(AbstractDefinition def) {
        mDef = def;
    }

   public void run() {
        MetaDef metaDef = new MetaDef("jdev");
        // Compiling on create is switched off before the refresh runs.
        mDef.setCompileProjectOnCreate(false);
        metaDef.refreshStructureDefinition(mDef);
    }
}
