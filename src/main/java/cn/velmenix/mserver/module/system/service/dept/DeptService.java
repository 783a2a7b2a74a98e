/*
 * Declares department operations: create and update from validated save requests, delete, and
 * single, paged, filtered, by-ID and child lookups. The default getDeptMap builds on
 * getDeptList(ids), so implementations only supply the list form.
 */
package cn.velmenix.mserver.module.system.service.dept;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.common.util.CollectionUtils;
import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;
import cn.velmenix.mserver.module.system.controller.admin.dept.vo.DeptListReqVO;
import cn.velmenix.mserver.module.system.controller.admin.dept.vo.DeptPageReqVO;
import cn.velmenix.mserver.module.system.controller.admin.dept.vo.DeptSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.dept.DeptDO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.Valid;

public interface DeptService {
    Long createDept(@Valid DeptSaveReqVO createReqVO);

    void updateDept(@Valid DeptSaveReqVO updateReqVO);

    void deleteDept(Long id);

    DeptDO getDept(Long id);

    Page<DeptDO> getDeptPage(DeptPageReqVO pageReqVO);

    List<DeptDO> getDeptList(DeptListReqVO reqVO);

    List<DeptDO> getDeptList(Collection<Long> ids);

    List<DeptDO> getChildDeptList(Long parentId);

    Set<Long> getChildDeptIdListFromCache(Long parentId);

    /**
     * List to Map
     */
    default Map<Long, DeptDO> getDeptMap(Collection<Long> ids) {
        // Keys are entity IDs, so an ID with no department in the returned list gets no entry and
        // a map lookup for it yields null.
        List<DeptDO> list = getDeptList(ids);
        return CollectionUtils.convertMap(list, BaseEntity::getId);
    }
}
