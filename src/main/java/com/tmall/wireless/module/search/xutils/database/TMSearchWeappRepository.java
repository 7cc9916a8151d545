/*
 * Lazy singleton that puts a TMSearchWeappMemCache in front of a TMSearchWeappDBManager. Each
 * write updates memory first and then returns the database result. Each read returns a copy from
 * memory or, on a miss, asks the database. Entries are stored and removed by module name.
 */
package com.tmall.wireless.module.search.xutils.database;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Weapp金字塔知识库.(emmm 数据库 + 内存).
 * 
 * 1.查询数据时, 先从内存查, 若内存没有再查数据库.
 * 2.插入/删除/更新数据时, 同时操作数据库和内存.
 * 3.读取数据时, 若内存没有数据库有, 则将数据放置到内存.
 * 4.主动同步整个数据库到内存.
 * 5.提供异步将数据库同步到内存的方法. asyncDumpDBIntoMemory()
 *
 */
public class TMSearchWeappRepository {
	
	/**
	 * Set only by getInstance, on its first call.
	 */
	public static TMSearchWeappRepository instance;
	
	public static String TAG = "TMSearchWeappRepository";
	/**
	 * Read by the constructor, so changing it after the first getInstance has no effect; it is
	 * measured in characters by sizeOf.
	 */
	public static int MAX_MEMORY_CACHE_SIZE = 100000;	// 默认内存缓存 100000.
	
	private TMSearchWeappMemCache memCache;
	private TMSearchWeappDBManager dbManager;
	
	private TMSearchWeappRepository() {
		memCache = new TMSearchWeappMemCache(MAX_MEMORY_CACHE_SIZE);
		dbManager = new TMSearchWeappDBManager();
	}
	
	public static TMSearchWeappRepository getInstance() {
		if(instance == null) {
			// The second null check inside the lock keeps two threads that both saw null from each
			// building an instance.
			synchronized(TMSearchWeappRepository.class) {
				if(instance == null)
					instance = new TMSearchWeappRepository();
			}
		}
		return instance;
	}

	public long insert(@TMSearchAnnotations._IN_ TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			// A missing module name returns 0 here, while the database manager uses -1 for its own
			// rejected input.
			return 0;
		}
		// Memory is written before the database call and whatever its result.
		putIntoMemory(p);
		return dbManager.insert(p);
	}

	public int update(@TMSearchAnnotations._IN_ TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return 0;
		}
		putIntoMemory(p);
		return dbManager.update(p);
	}

	public int delete(@TMSearchAnnotations._IN_ TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return 0;
		}
		removeFromMemory(p);
		return dbManager.delete(p);
	}

	public int query(@TMSearchAnnotations._IN_OUT_ TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return 0;
		}
		if(memCache.containsKey(p.moduleName)) { // 优先从内存中获取, 若内存中没有, 则从数据库中查询.
			// The copy overwrites every field of p, id and date included, with the cached values.
			p.copy(memCache.get(p.moduleName));
			return 1;
		} else {
			int ret = dbManager.query(p);
			// 若是第一次从数据库取, 则加入内存.
			if(ret > 0) {
				// Caches a copy of p as just filled from the database, so the next query for this
				// name is served from memory.
				putIntoMemory(p);
			}
			return ret;
		}
	}

	public int queryForList(@TMSearchAnnotations._OUT_ List<TMSearchWeappProtocol> pList) {
		if(pList == null)
			return 0;
		// count covers only the rows added by this call, but the loop below caches every element
		// of pList, including entries the caller already had.
		int count = dbManager.queryForList(pList);
		
		if(count > 0){
			// 加入内存.
			for(TMSearchWeappProtocol p : pList) {
				putIntoMemory(p);
			}
		}
		
		return count;
	}
	
	@Deprecated
	public int queryForVersion(@TMSearchAnnotations._IN_OUT_ TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return 0;
		}
		if(memCache.containsKey(p.moduleName)) {
			// A memory hit reads only the version; on a miss the database result is returned
			// without being cached.
			p.version = memCache.get(p.moduleName).version;
			return 1;
		} else {
			return dbManager.queryForVersion(p);
		}
	}
	
	@Deprecated
	public int queryForModulenameAndVersionList(@TMSearchAnnotations._OUT_ List<TMSearchWeappProtocol> pList) {
		if(pList == null)
			return 0;
		// 这里不加入内存了, 因为只有名称和version而没有协议内容.
		return dbManager.queryForModulenameAndVersionList(pList);
	}
	
	/**
	 * 同步将数据库的 weapp 协议全部查出来, 存到内存.
	 */
	public void syncDumpDBIntoMemory() {
		// A fresh list, so only rows read from the database are put into memory.
		List<TMSearchWeappProtocol> pList = new ArrayList<TMSearchWeappProtocol>();
		
		int count = dbManager.queryForList(pList);
		if(count > 0){
			// 加入内存.
			for(TMSearchWeappProtocol p : pList) {
				putIntoMemory(p);
			}
		}
		
	}
	
	/**
	 * 异步将数据库的 weapp 协议全部查出来, 存到内存.
	 */
	public void asyncDumpDBIntoMemory() {
		// Runs the synchronous dump on a background thread and returns at once, so the cache may
		// not be filled yet when this method returns.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				syncDumpDBIntoMemory();
				return null;
			}
		}.execute();
	}
	
	private void putIntoMemory(TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return;
		}
		
		// Puts a filled copy, so the cache never holds the caller's instance and the size is
		// measured on the content, replacing the size of an older entry.
		TMSearchWeappProtocol cache = new TMSearchWeappProtocol();
		cache.copy(p);
		// Keyed by module name, so a later put for the same name replaces the earlier entry.
		memCache.put(p.moduleName, cache);
	}
	
	private void removeFromMemory(TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return;
		}
		// Memory is cleared before the database delete and whatever that delete finds.
		memCache.remove(p.moduleName);
	}

}
