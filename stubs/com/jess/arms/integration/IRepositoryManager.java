// Stand-in for MVPArms' IRepositoryManager: the data source handed to every model. The project's
// models only keep it, so it declares nothing.
package com.jess.arms.integration;

public interface IRepositoryManager {
}
